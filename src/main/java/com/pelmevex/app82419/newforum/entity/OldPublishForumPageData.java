/*
 * Groups an old-style post's forum id, title and ordered blocks as public fields. The block list
 * starts empty rather than null.
 */
package com.pelmevex.app82419.newforum.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An old-style post being published: its forum, title and blocks of text and files.
 */
public class OldPublishForumPageData implements Serializable {

    public int fid;
    public String title;
    public List<NewAddImgTextEntity> mAddList = new ArrayList<>();
}
