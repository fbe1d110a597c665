/*
 * Static helpers that keep course, first-level and second-level directory, Polyv auth and
 * video-download data in the default MMKV store, with one fixed key per list. Every mutator uses
 * the same read-modify-write path: it decodes the whole list bean through its getter, changes the
 * decoded list in memory and encodes the whole bean back under the same key. Nothing is cached
 * between calls, so each getter returns a freshly decoded copy. Changing a returned bean has no
 * lasting effect unless it is written back through one of these methods.
 */
package com.dradetia.wm1207.video.datautils;

import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;
import com.dradetia.wm1207.video.datautils.bean.BlvDownListBean;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseItemBean;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseListBean;
import com.dradetia.wm1207.video.datautils.bean.OneDirectorItemBean;
import com.dradetia.wm1207.video.datautils.bean.OneDirectorListBean;
import com.dradetia.wm1207.video.datautils.bean.PolyvInfoAuth;
import com.dradetia.wm1207.video.datautils.bean.TwoDirectorItemBean;
import com.dradetia.wm1207.video.datautils.bean.TwoDirectorListBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class LocalDataBase {
    /**
     * Each key holds one whole Parcelable bean; changing a key's value leaves data already stored
     * under the old value unreachable.
     */
    public static final String LOCAL_POLYV_INFO = "LOCAL_POLYV_INFO";
    public static final String LOCAL_COURSE = "LOCAL_COURSE";
    public static final String LOCAL_ONE_DIRECTOR = "LOCAL_ONE_DIRECTOR";
    public static final String LOCAL_TWO_DIRECTOR = "LOCAL_TWO_DIRECTOR";
    public static final String DOWNLOAD_ITEM = "BLV";

    public static void savePolyvInfo(PolyvInfoAuth polyvInfoAuth) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(LOCAL_POLYV_INFO, polyvInfoAuth);
    }

    /**
     * MMKV's decodeParcelable without a default returns null when the key was never written, which
     * is why every caller below checks for null before using the bean.
     */
    public static PolyvInfoAuth getPolyvInfo() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeParcelable(LOCAL_POLYV_INFO, PolyvInfoAuth.class);
    }

    public static LocalCourseListBean getCourseData() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeParcelable(LOCAL_COURSE, LocalCourseListBean.class);
    }

    /**
     * Creates an empty list bean on first use. Duplicates are detected with
     * LocalCourseItemBean.equals, which compares only courses_id, so adding an item whose id is
     * already stored keeps the old entry unchanged. The store is written only when something was
     * actually added.
     */
    public static void addCourseData(LocalCourseItemBean dataBean) {
        LocalCourseListBean bean = getCourseData();
        if (bean == null) {
            bean = new LocalCourseListBean(new ArrayList<>());
        }

        ArrayList<LocalCourseItemBean> list = bean.getCourseItems();
        if (!list.contains(dataBean)) {
            list.add(dataBean);
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(LOCAL_COURSE, bean);
        }

    }

    /**
     * The loop does not stop at the first hit, so only the last entry with a matching courses_id
     * is removed. The bean is re-encoded even when nothing matched.
     */
    public static void deleteCourse(LocalCourseItemBean dataBean) {
        LocalCourseListBean bean = getCourseData();
        if (bean == null) return;
        List<LocalCourseItemBean> list = bean.getCourseItems();

        if (list != null && list.size() != 0) {
            int indexOf = -1;
            for (int i = 0; i < list.size(); i++) {
                if (dataBean.getCourses_id() == list.get(i).getCourses_id()) {
                    indexOf = i;
                }
            }
            if (indexOf != -1) {
                list.remove(indexOf);
            }

            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(LOCAL_COURSE, bean);
        }
    }

    /**
     * removeAll goes through LocalCourseItemBean.equals (courses_id only), so every stored entry
     * whose id appears in selectItems is dropped, whatever its other fields hold.
     */
    public static void deleteCourse2(ArrayList<LocalCourseItemBean> selectItems) {
        LocalCourseListBean bean = getCourseData();
        if (bean == null) return;
        List<LocalCourseItemBean> list = bean.getCourseItems();

        if (list != null && list.size() != 0) {
            list.removeAll(selectItems);

            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(LOCAL_COURSE, bean);
        }
    }

    /**
     * Duplicate check uses OneDirectorItemBean.equals (courses_id plus chapter_category_id). Only
     * the id and name fields go through the parcel, so the nested second-level items are not kept
     * in the store.
     */
    public static void addOneDirectorData(OneDirectorItemBean dataBean) {
        OneDirectorListBean bean = getOneDirectorData();
        if (bean == null) {
            bean = new OneDirectorListBean(new ArrayList<>());
        }

        ArrayList<OneDirectorItemBean> list = bean.getItemBeans();
        if (!list.contains(dataBean)) {
            list.add(dataBean);
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(LOCAL_ONE_DIRECTOR, bean);
        }
    }

    public static OneDirectorListBean getOneDirectorData() {
        MMKV db = MMKV.defaultMMKV();
        return db.decodeParcelable(LOCAL_ONE_DIRECTOR, OneDirectorListBean.class);
    }

    /**
     * List.remove(Object) removes only the first equal element. The method returns without writing
     * when the stored list is empty or missing.
     */
    public static void deleteOneDirector(OneDirectorItemBean dataBean) {
        OneDirectorListBean oneBean = getOneDirectorData();
        if (oneBean == null) return;
        ArrayList<OneDirectorItemBean> items = oneBean.getItemBeans();
        if (items == null || items.size() == 0) return;
        items.remove(dataBean);

        MMKV db = MMKV.defaultMMKV();
        db.encode(LOCAL_ONE_DIRECTOR, oneBean);
    }

    public static void deleteOneDirector2(ArrayList<OneDirectorItemBean> selectItems) {
        OneDirectorListBean oneBean = getOneDirectorData();
        if (oneBean == null) return;
        ArrayList<OneDirectorItemBean> items = oneBean.getItemBeans();
        if (items == null || items.size() == 0) return;
        items.removeAll(selectItems);

        MMKV db = MMKV.defaultMMKV();
        db.encode(LOCAL_ONE_DIRECTOR, oneBean);
    }


    public static TwoDirectorListBean getTwoDirectorData() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeParcelable(LOCAL_TWO_DIRECTOR, TwoDirectorListBean.class);
    }


    public static void addTwoDirectorData(TwoDirectorItemBean item) {

        TwoDirectorListBean bean = getTwoDirectorData();
        if (bean == null) {
            bean = new TwoDirectorListBean(new ArrayList<>());
        }

        ArrayList<TwoDirectorItemBean> list = bean.getItemBeans();

        if (!list.contains(item)) {
            list.add(item);
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(LOCAL_TWO_DIRECTOR, bean);
        }
    }

    public static void deleteTwoDirector(TwoDirectorItemBean dataBean) {
        TwoDirectorListBean twoBean = getTwoDirectorData();
        if (twoBean == null) return;
        ArrayList<TwoDirectorItemBean> items = twoBean.getItemBeans();
        if (items == null || items.size() == 0) return;
        items.remove(dataBean);

        MMKV db = MMKV.defaultMMKV();
        db.encode(LOCAL_TWO_DIRECTOR, twoBean);
    }

    /**
     * Unlike the course deletes, an empty list returns before encoding, so the stored bean stays
     * as it was.
     */
    public static void deleteTwoDirector2(ArrayList<TwoDirectorItemBean> selectItems) {

        TwoDirectorListBean twoBean = getTwoDirectorData();
        if (twoBean == null) return;
        ArrayList<TwoDirectorItemBean> items = twoBean.getItemBeans();
        if (items == null || items.size() == 0) return;
        items.removeAll(selectItems);

        MMKV db = MMKV.defaultMMKV();
        db.encode(LOCAL_TWO_DIRECTOR, twoBean);
    }


    /**
     * Appends without any duplicate check, so the same video can be stored twice; isAddDownVideo
     * lets a caller test for it first.
     */
    public static void saveDownVideo(BlvDownInfoBean downInfoBean) {
        BlvDownListBean bean = getDownVideo();
        if (bean == null) {
            bean = new BlvDownListBean(new ArrayList<>());
        }
        ArrayList<BlvDownInfoBean> list = bean.getList();

        list.add(downInfoBean);

        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(DOWNLOAD_ITEM, bean);
    }

    public static BlvDownListBean getDownVideo() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeParcelable(DOWNLOAD_ITEM, BlvDownListBean.class);
    }

    /**
     * Entries are matched by video_id alone, not by the chapter_id-plus-video_id rule in
     * BlvDownInfoBean.equals. Only progress is copied onto every matching entry. The argument's
     * video_id must be non-null because equals is called on it.
     */
    public static void upDownVideo(BlvDownInfoBean downInfoBean) {
        BlvDownListBean bean = getDownVideo();
        if (bean == null) return;
        ArrayList<BlvDownInfoBean> list = bean.getList();
        for (int i = 0; i < list.size(); i++) {
            if (downInfoBean.getVideo_id().equals(list.get(i).getVideo_id())) {
                list.get(i).setProgress(downInfoBean.getProgress());
            }
        }

        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(DOWNLOAD_ITEM, bean);
    }

    public static void deleteDownVideo(BlvDownInfoBean downInfoBean) {
        BlvDownListBean bean = getDownVideo();
        if (bean == null) return;
        ArrayList<BlvDownInfoBean> list = bean.getList();

        // Walks backwards so each removal only shifts entries already visited; with a forward i++
        // loop, the entry after a removed one would be skipped. Every entry with the same video_id
        // is removed, duplicates included.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (downInfoBean.getVideo_id().equals(list.get(i).getVideo_id())) {
                list.remove(i);
            }
        }

        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(DOWNLOAD_ITEM, bean);

    }

    //判断这个视频是否已经添加
    public static boolean isAddDownVideo(String videoId) {
        BlvDownListBean bean = getDownVideo();
        if (bean == null) return false;
        boolean result = false;
        ArrayList<BlvDownInfoBean> list = bean.getList();

        // Linear scan by video_id; the loop breaks on the first hit. When nothing is stored at
        // all, the method returns false.
        for (int i = 0; i < list.size(); i++) {

            if (videoId.equals(list.get(i).getVideo_id())) {
                result = true;
                break;
            }

        }

        return result;
    }

    //获取下载列表中对应的视频
    public static BlvDownInfoBean getDownVideoItem(String videoId) {
        // Returns the first entry with this video_id from a freshly decoded copy, or null if there
        // is none. Edits to it are stored only after passing it to upDownVideo.
        BlvDownListBean bean = getDownVideo();
        if (bean == null) return null;
        ArrayList<BlvDownInfoBean> list = bean.getList();
        for (int i = 0; i < list.size(); i++) {

            if (videoId.equals(list.get(i).getVideo_id())) {

                return list.get(i);
            }

        }
        return null;
    }

    /**
     * Returns true when at least one stored course has a course_brief other than the marker
     * "改版数据". A null brief counts as old, because the literal's equals(null) is false. Example:
     * briefs {"改版数据", "x"} leave old_list with 1 entry, so the result is true. All marker briefs,
     * or no stored course data, give false.
     */
    public static boolean isOldDataBase(){
        LocalCourseListBean bean = getCourseData();
        boolean result=false;
        if(bean!=null){
            ArrayList<LocalCourseItemBean> list = bean.getCourseItems();

            ArrayList<LocalCourseItemBean> brief_list = new ArrayList<>();
            ArrayList<LocalCourseItemBean> old_list = new ArrayList<>();
            for (LocalCourseItemBean i:list
                 ) {
                //过滤掉改版数据
                if("改版数据".equals(i.getCourse_brief())){
                    brief_list.add(i);
                }else{
                    old_list.add(i);
                }
            }
            if(old_list.size()>0)result=true;
        }
        return result;
    }
}
