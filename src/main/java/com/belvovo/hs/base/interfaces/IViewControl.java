/*
 * Steps a screen supplies: its layout id, incoming parameters, view setup and initial values.
 */
package com.belvovo.hs.base.interfaces;

public interface IViewControl {

    int getLlayoutId();

    void inParameter();

    void initViewCreate();

    void initValue();

}
