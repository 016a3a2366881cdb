/*
 * Lists the fsc order IDs whose data goes to the history table; it carries no base request fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 单据接口——单据历史数据原子服务
 */
@Data
public class FscOrderHistoryAtomReqBO implements Serializable {

    private static final long serialVersionUID = 7661270107340611570L;

    /**
     * fsc单据ID集合
     */
    private List<Long> fscOrderIdList;
}
