package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fragment navigation library's controller (not served): a stack of screens in
 * one container, and one arguments Bundle that a screen sets for the next one to read.
 */
public class FragmentNavigationController {
    private final FragmentManager fragmentManager;

    private final int containerId;

    private final List<AndroidFragment> stack = new ArrayList<AndroidFragment>();

    private Bundle arguments;

    public FragmentNavigationController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /** Puts the screen on top, hiding the one below. */
    public void presentFragment(AndroidFragment fragment) {
        fragment.navigationController = this;
        FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerId, fragment);
        if (!stack.isEmpty()) {
            transaction.hide(stack.get(stack.size() - 1));
        }
        stack.add(fragment);
        transaction.commitNow();
    }

    /** Takes the top screen away (it is destroyed) and shows the one below; false when only the first is left. */
    public boolean popFragment() {
        if (stack.size() < 2) {
            return false;
        }
        AndroidFragment top = stack.remove(stack.size() - 1);
        fragmentManager.beginTransaction().remove(top).show(stack.get(stack.size() - 1)).commitNow();
        return true;
    }
}
