/*
 * Response that adds a list of FscCheckResultBO items to the fields inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscCheckResultRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1071673896539850468L;
    private List<FscCheckResultBO> fscCheckResultBOList;
}
