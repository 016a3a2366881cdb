/*
 * Stand-in for the maker's framework paged request base (not served by any registry):
 * the page asked for and its size.
 */
package com.ohaotian.plugin.base.bo;

public class ReqPage extends ReqInfo {

    private static final long serialVersionUID = 1L;

    private int pageNo = 1;

    private int pageSize = 10;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
