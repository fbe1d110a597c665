/*
 * Shows one guide image and passes taps on it to an I_GuideItemFragment listener. newInstance puts
 * the image id in the arguments and gives the listener to the constructor. onCreate reads the id
 * back and, when no listener was passed, takes the parent fragment or the activity if either
 * implements the interface. initView then shows the image read in onCreate and attaches the tap
 * handler.
 */
package com.dradetia.wm1207.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;

public class GuideItemFragment extends BaseFragment {
    /**
     * Key under which newInstance stores the image resource id and onCreate reads it back.
     */
    private static final String IMAGE="IMAGE";
    private I_GuideItemFragment i_guideItemFragment;
    private int image;
    /**
     * Used when the system recreates the fragment, which leaves i_guideItemFragment null until
     * onCreate looks for a listener in the parent fragment or activity.
     */
    public GuideItemFragment() {
    }

    /**
     * The listener is held only in this field; only the image id travels through the arguments.
     */
    public GuideItemFragment(I_GuideItemFragment i_guideItemFragment) {
        this.i_guideItemFragment=i_guideItemFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent fragment is checked first, so a parent that implements the interface takes
        // priority over the activity.
        if(i_guideItemFragment==null){
            if(getParentFragment() instanceof I_GuideItemFragment){
                i_guideItemFragment=(I_GuideItemFragment) getParentFragment();
            }else if(getActivity() instanceof I_GuideItemFragment){
                i_guideItemFragment=(I_GuideItemFragment) getActivity();
            }
        }
        if(getArguments()!=null){
            // Falls back to icon_default when the key is missing. Without arguments, image stays
            // 0.
            image=getArguments().getInt(IMAGE,R.drawable.icon_default);
        }
    }

    public static GuideItemFragment newInstance(int image,I_GuideItemFragment i_guideItemFragment) {
        GuideItemFragment myFragment = new GuideItemFragment(i_guideItemFragment);
        Bundle args = new Bundle();
        args.putInt(IMAGE,image);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_item;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        ImageView imageView=view.findViewById(R.id.guideImage);
        imageView.setImageResource(image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fragment built without a listener simply ignores taps.
                if(i_guideItemFragment!=null){
                    i_guideItemFragment.onClickGuideItem();
                }
            }
        });
    }

    /**
     * Left empty because the image comes from the arguments and nothing needs to be fetched.
     */
    @Override
    protected void getData(final int type, boolean showDialog) {

    }

    public interface I_GuideItemFragment{
        void onClickGuideItem();
    }
}
