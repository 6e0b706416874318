// Stand-in for the stark picture picker's SelectVideoFragment (plain).
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
