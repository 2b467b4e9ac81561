/*
 * Holds one news item from a News node: title, description, image URL, publish time and content,
 * each null when the node lacks that key.
 */
package com.zennonor.fbohelp.Model;

public class Articles {

    /**
     * Package-private, so classes in this package can read or set them without the getters.
     */
    String title,description,urlToImage,publishedAt,content;
    public Articles(String title,String description,String urlToImage,String publishedAt,String content){
        this.title=title;
        this.description=description;
        this.urlToImage=urlToImage;
        this.publishedAt=publishedAt;
        this.content=content;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getContent() {
        return content;
    }
}
