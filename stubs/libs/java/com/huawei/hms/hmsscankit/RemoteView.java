// Stand-in for HMS Scan Kit's RemoteView (Huawei's repository only). The camera is a device, so this is a plain
// FrameLayout: a test or the start hands it frames (showFrame), which are read with ScanUtil while it is resumed.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private OnResultCallback callback;
    private boolean resumed;

    public RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        callback = null;
    }

    /** The torch belongs to the camera, which this stand-in has not. */
    public void switchLight() {
    }

    /** A camera frame: the codes in it go to the callback, unless the view is paused or none is found. */
    public void showFrame(Bitmap frame) {
        if (!resumed || callback == null) {
            return;
        }
        HmsScan[] result = ScanUtil.decode(frame);
        if (result.length > 0) {
            callback.onResult(result);
        }
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
