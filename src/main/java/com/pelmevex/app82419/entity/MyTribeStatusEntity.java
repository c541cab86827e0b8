/*
 * Holds a tribe id and an optional alert. The alert is made of a message and a list of buttons,
 * and each button has text and a direct string.
 */
package com.pelmevex.app82419.entity;

import java.util.List;

public class MyTribeStatusEntity {

    public int tribe_id;
    public AlertObjBean alert_obj;

    public static class AlertObjBean {

        public String message;
        public List<ButtonsBean> buttons;

        public static class ButtonsBean {

            public String direct;
            public String text;
        }
    }
}
