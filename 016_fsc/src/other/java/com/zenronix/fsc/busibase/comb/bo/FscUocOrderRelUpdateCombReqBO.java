/*
 * Request carrying an order's relation-update data; the order-status sync service serializes the
 * whole object to JSON as its message body.
 */
package com.zenronix.fsc.busibase.comb.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class FscUocOrderRelUpdateCombReqBO implements Serializable {

    private static final long serialVersionUID = -7355328036591511443L;

    //操作类型
    private Integer operType;

    /**
     * Also stored as the object id of any failure-log entry.
     */
    private Long fscOrderId;

    private Integer relState;

    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;

    private Integer syncOrderFlag;

    private Date payTime;

    private String payState;

}
