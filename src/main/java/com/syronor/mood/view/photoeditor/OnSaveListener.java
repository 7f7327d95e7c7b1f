/*
 * SaveTask.execute calls exactly one of these after each attempt to write a file.
 */
package com.syronor.mood.view.photoeditor;

/**
 * Result of saving the editor's image to a file.
 */
public interface OnSaveListener {
    void onSuccess(String imagePath);

    void onFailure(Exception exception);
}
