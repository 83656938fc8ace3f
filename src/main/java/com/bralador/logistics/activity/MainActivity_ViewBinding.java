/*
 * Assigns MainActivity's container and bottom bar from views found by id in the given root,
 * throwing if either is missing or of the wrong type. unbind clears the stored target, so a second
 * call throws IllegalStateException.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.bottomBarGg = Utils.findRequiredViewAsType(source, R.id.rg_bottom_bar, "field 'bottomBarGg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBarGg = null;
  }
}
