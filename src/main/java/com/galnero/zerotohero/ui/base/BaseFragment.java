/*
 * Gives every fragment that extends it the same fade-in and fade-out animation resources for
 * enter, exit, pop-enter and pop-exit, unless a subclass overrides them.
 */
package com.galnero.zerotohero.ui.base;

import android.support.v4.app.Fragment;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.IFragmentView;

public abstract class BaseFragment extends Fragment implements IFragmentView
{
    @Override
    public int getEnterAnimation()
    {
        return R.anim.fade_in;
    }

    @Override
    public int getExitAnimation()
    {
        return R.anim.fade_out;
    }

    @Override
    public int getPopEnterAnimation()
    {
        return R.anim.fade_in;
    }

    @Override
    public int getPopExitAnimation()
    {
        return R.anim.fade_out;
    }
}
