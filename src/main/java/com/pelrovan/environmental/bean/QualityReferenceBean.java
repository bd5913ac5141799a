/*
 * Holds a titled table of levels, where each level carries level, title, colour and content
 * strings; every value is filled through setters.
 */
package com.pelrovan.environmental.bean;

import java.util.ArrayList;

/**
 * A quality reference table read from the assets (airStander.json, waterStabder.json).
 */
public class QualityReferenceBean {

    private String title;
    /**
     * Null until setLevelArr is called; the getter returns this same list, not a copy.
     */
    private ArrayList<LevelArrBean> levelArr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<LevelArrBean> getLevelArr() {
        return levelArr;
    }

    public void setLevelArr(ArrayList<LevelArrBean> levelArr) {
        this.levelArr = levelArr;
    }

    /**
     * One row of the table. Its colour is kept as text, not as a colour int, so it has to be
     * parsed before it can be drawn.
     */
    public static class LevelArrBean {

        private String level;
        private String title;
        private String color;
        private String content;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
