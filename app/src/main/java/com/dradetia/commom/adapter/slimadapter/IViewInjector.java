/*
 * Fluent interface that a row filler uses to set views by id. The self-bounded type parameter V
 * lets each setter return the concrete injector, and with passes a view, typed as the caller asks,
 * to an Action for anything the setters don't cover.
 */
package com.dradetia.commom.adapter.slimadapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.DrawableRes;

/**
 * Sets the views of one row by id; every setter returns the injector for chaining.
 */
public interface IViewInjector<V extends IViewInjector<V>> {
    <T extends View> T findViewById(int id);

    int pos();

    V text(int id, CharSequence text);

    V textColor(int id, int color);

    V image(int id, String url);

    V imageCircle(int id, String url);

    V imageCircle(int id, @DrawableRes int res);

    V visible(int id);

    V gone(int id);

    V visibility(int id, int visibility);

    V background(int id, Drawable drawable);

    V clicked(int id, View.OnClickListener listener);

    <T extends View> V with(int id, Action<T> action);

    interface Action<T extends View> {
        void action(T view);
    }
}
