// Stand-in for the stark picture picker's SelectAllFragment (plain).
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
