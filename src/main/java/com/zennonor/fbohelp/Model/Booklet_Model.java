/*
 * Holds a booklet's title and image from a Booklets node, either null when absent.
 */
package com.zennonor.fbohelp.Model;

public class Booklet_Model {

    String Title,Image;
    public Booklet_Model(String title,String image){
        this.Title=title;
        this.Image=image;
    }

    public String getTitle() {
        return Title;
    }

    public String getImage() {
        return Image;
    }
}
