/*
 * Holds a mutable map from string keys to lists of Video, with a plain getter and setter. The map
 * is null until it is set.
 */
package es.telsania.mobile.android.newwapicon.ajustes.model;

import java.util.HashMap;
import java.util.List;

public class Videos {

    private HashMap<String, List<Video>> videos;

    public HashMap<String, List<Video>> getVideos() {
        return videos;
    }

    public void setVideos(HashMap<String, List<Video>> videos) {
        this.videos = videos;
    }
}
