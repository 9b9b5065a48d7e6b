/*
 * A choice callback whose positive and negative handlers both do nothing.
 */
package com.lanlemex.view.components;

public class EmptyCompletionListener implements DialogCallbacks.ChoiceCallback {

    public EmptyCompletionListener() {

    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() { }

}
