/*
 * Binds JunkCleanActivity's view fields and click handlers to the inflated layout. The constructor
 * looks up each required view by id and assigns the twelve TextView and ImageView fields. It then
 * gives twelve clickable views a debouncing listener that forwards to the activity's single
 * onClick, which dispatches on the view id. The id set here matches the activity's @OnClick
 * annotation, so a new clickable view needs both a listener here and a case in that switch.
 */
package com.cyvanor.cleanmaster.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shalala.phone.clean.master.R;

/**
 * Keeps no reference to the target after construction; all of its work happens in the constructor.
 */
public class JunkCleanActivity_ViewBinding implements Unbinder {
    @UiThread
    public JunkCleanActivity_ViewBinding(JunkCleanActivity target, View source) {
        // Each lookup fails, naming the quoted field, when the id is absent from source or the
        // view is not of the given class.
        target.detection_status = Utils.findRequiredViewAsType(source, R.id.TextView1, "field 'detection_status'", TextView.class);
        target.socre_progress = Utils.findRequiredViewAsType(source, R.id.ImageView1, "field 'socre_progress'", ImageView.class);
        target.score_txt = Utils.findRequiredViewAsType(source, R.id.TextView2, "field 'score_txt'", TextView.class);
        target.apk_file_format = Utils.findRequiredViewAsType(source, R.id.TextView6, "field 'apk_file_format'", TextView.class);
        target.apk_detection = Utils.findRequiredViewAsType(source, R.id.TextView7, "field 'apk_detection'", TextView.class);
        target.app_cache_file_format = Utils.findRequiredViewAsType(source, R.id.TextView10, "field 'app_cache_file_format'", TextView.class);
        target.app_cache_detection = Utils.findRequiredViewAsType(source, R.id.TextView11, "field 'app_cache_detection'", TextView.class);
        target.thumbnails_file_format = Utils.findRequiredViewAsType(source, R.id.TextView14, "field 'thumbnails_file_format'", TextView.class);
        target.thumbnails_detection = Utils.findRequiredViewAsType(source, R.id.TextView15, "field 'thumbnails_detection'", TextView.class);
        target.unuse_big_file_format = Utils.findRequiredViewAsType(source, R.id.TextView18, "field 'unuse_big_file_format'", TextView.class);
        target.unuse_big_detection = Utils.findRequiredViewAsType(source, R.id.TextView19, "field 'unuse_big_detection'", TextView.class);
        // deleting_status is bound like the others and later anchors the activity's snackbar.
        target.deleting_status = Utils.findRequiredViewAsType(source, R.id.TextView3, "field 'deleting_status'", TextView.class);
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap does not call onClick twice.
        Utils.findRequiredView(source, R.id.TextView4, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // TextView5 restarts the scan in the activity's onClick.
        Utils.findRequiredView(source, R.id.TextView5, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.TextView8, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.TextView9, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.TextView12, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.TextView13, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.TextView16, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.TextView17, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // TextView20 and TextView21 are wired here, but the activity's switch has no case for
        // them, so a click reaches only the superclass onClick.
        Utils.findRequiredView(source, R.id.TextView20, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.TextView21, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // TextView22 opens the large-file list screen.
        Utils.findRequiredView(source, R.id.TextView22, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // previous has no case in the activity's switch either; its click is left to the
        // superclass onClick.
        Utils.findRequiredView(source, R.id.previous, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    // No bound fields to release.
    public void unbind() {
    }
}
