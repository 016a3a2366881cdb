/*
 * Serializable holder for a list of check-order entities, a total count and order detail records,
 * with Lombok-generated accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.bo.FscEcomJdOrderDetailBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscBillCheckOrderAccountInfoBO implements Serializable {

    private static final long serialVersionUID = 7186179676959895419L;

    private List<FscCheckOrderEntity> orders;

    /**
     * Set separately from orders; nothing here keeps it in step with the list size.
     */
    private Long total;

    private List<FscEcomJdOrderDetailBO> orderDetail;
}
