/*
 * Callback interface whose single method receives one path string.
 */
package com.velvira.mahendidesign.Utils;

public interface SelectedFav
{
    void selected(String path);
}
