package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderUpdateReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** The bill's acceptance orders and their business types, copied by name into the busi request's items. */
    private List<Map<String, Object>> billOrderInfoBOS;
}
