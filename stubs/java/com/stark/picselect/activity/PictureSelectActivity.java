// Stand-in for the stark picture picker's PictureSelectActivity (plain: records the calls).
package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class PictureSelectActivity extends FragmentActivity {
    public int refreshCount;
    public int previewTab = -1;
    public int previewPosition = -1;

    public void refreshAllPosition() {
        refreshCount++;
    }

    public void goPreview(int tab, int position) {
        previewTab = tab;
        previewPosition = position;
    }
}
