// Stand-in for the Meizu game SDK's pay callback, which can't be had here: only what this app calls.
package com.meizu.gamesdk.model.callback;

import android.os.Bundle;

public interface MzPayListener {

    void onPayResult(int code, Bundle info, String message);
}
