/*
 * Holds the display state of a post view in mostly public fields with defaults, and maps style to
 * a layout resource.
 */
package com.pelmevex.app82419.entity;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;

public class CustomPostEntity {
    public int from = 0;
    public boolean isHidenContent;
    public int postContentHeight;//内容高度
    public int style = 3;

    public String webUrl="";
    public double currentShow =0.3;

    public PaiNewDetailEntity paiNewDetailEntity;

    /**
     * Maps style 3 to new_post_style_three, 2 to new_post_style_one and 1 to new_post_style_two.
     * Any other value, such as 0, falls back to new_post_style_three.
     */
    public int getLayoutId(){
        if(style==3){
            return R.layout.new_post_style_three;
        }else if(style==2){
            return R.layout.new_post_style_one;
        }else if(style==1){
            return R.layout.new_post_style_two;
        }
        return R.layout.new_post_style_three;
    }
}
