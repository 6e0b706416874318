// Stand-in for the stark picture picker's SelectPhotoFragment (plain).
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
