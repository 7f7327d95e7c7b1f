package me.goldze.mvvmhabit.base;

// Stand-in for MVVMHabit's ContainerActivity (me.goldze.mvvmhabit, not served by any registry):
// shows the fragment whose class name comes in the "fragment" extra, with the "bundle" extra as
// its arguments, as MoodFragment.startContainerActivity sends them.

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ContainerActivity extends AppCompatActivity {
    private static final int CONTENT_ID = android.R.id.content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String fragmentName = getIntent().getStringExtra("fragment");
        if (fragmentName == null) {
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentName);
        Bundle args = getIntent().getBundleExtra("bundle");
        if (args != null) {
            fragment.setArguments(args);
        }
        getSupportFragmentManager().beginTransaction().replace(CONTENT_ID, fragment).commit();
    }
}
