package com.trello.rxlifecycle2.components.support;

// Stand-in for rxlifecycle2's RxFragment (com.trello.rxlifecycle2:rxlifecycle-components 2.2.2),
// whose published build extends the old support-library Fragment and does not load against
// androidx. The app only extends it, so the stand-in is an androidx Fragment.

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {
}
