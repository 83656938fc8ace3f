/*
 * Fragment for the road transport step that supplies the fragment_auth_daolu layout, opts out of
 * the event bus and leaves its init hooks empty; only returned image results are acted on, in
 * onActivityResult.
 */
package app.callback.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bralador.logistics.R;

import base.BaseFragment;
import app.shared.core.widget.ImagePicker;

import java.io.File;

/**
 * 描述: 道路运输认证
 */

public class RoadAuthFragment extends BaseFragment implements View.OnClickListener {
    
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_auth_daolu;
    }
    
    @Override
    public boolean usesEventBus() {
        return false;
    }
    
    @Override
    public void initViews() {
        
    }
    
    @Override
    public void initListeners() {
        
    }
    
    @Override
    public void initData() {
        
    }
    
    @Override
    public void onClick(View v) {
        // no click actions are handled yet
        v.getId();
        v.getId();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The if has no braces and guards the whole switch, so cancelled results, and results that
        // arrive while the fragment is not resumed, are dropped.
        if (resultCode == Activity.RESULT_OK && isResumed)
            switch (requestCode) {
                case 100:// 从相册选取主图
                    // Gallery results carry the chosen image's Uri inside data, so data must be
                    // non-null for request code 100.
                    Uri uri = data.getData();
                    ImagePicker.handleImage(getActivity(), uri);
                    break;
                case 1000:// 拍照主图
                    // Camera results are located through the file at ImagePicker.cameraPath rather
                    // than through data.
                    Uri temp = Uri.fromFile(new File(ImagePicker.cameraPath));
                    temp.getPath();
                    break;
            }
    }
    
}
