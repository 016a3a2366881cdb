/*
 * Stand-in for the maker's framework request base (not served by any registry).
 */
package com.ohaotian.plugin.base.bo;

import java.io.Serializable;

public class ReqInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
