// Stand-in for the platform SDK's login page settings (the answer of init/login).
package com.qianfanyun.base.entity.user;

import java.io.Serializable;

public class FindPwdEntity implements Serializable {
    /** The tip shown on the sign-up screen (may hold links), or empty. */
    private String login_tip = "";

    public String getLogin_tip() {
        return login_tip;
    }

    public void setLogin_tip(String login_tip) {
        this.login_tip = login_tip;
    }
}
