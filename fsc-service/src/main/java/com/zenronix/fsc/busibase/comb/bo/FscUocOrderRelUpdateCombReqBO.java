/*
 * Serializable request that dealRelUpdate turns into JSON as the whole message body and that its
 * fail log also stores as JSON, with Lombok accessors.
 */
package com.zenronix.fsc.busibase.comb.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class FscUocOrderRelUpdateCombReqBO  implements Serializable {

    private static final long serialVersionUID = -7355328036591511443L;

    private Integer operType;

    private Long fscOrderId;

    /**
     * Kept beside the single fscOrderId; only fscOrderId becomes the fail log object id.
     */
    private List<Long> fscOrderIdS;

    private Integer relState;

    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;

    private Integer syncOrderFlag;

    private Date payTime;

    private String payState;

    private Integer makeType;

    private String cancelFlag;

    private Long sysTenantId;

    private String sysTenantName;

    private Integer updateOrder;
}
