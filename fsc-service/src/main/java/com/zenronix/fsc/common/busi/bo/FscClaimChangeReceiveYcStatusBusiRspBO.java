/*
 * Response splitting ids into preList, settleList and fscOrderIdList, three separate Long lists,
 * next to the inherited base response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscClaimChangeReceiveYcStatusBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> preList;

    private List<Long> settleList;

    private List<Long> fscOrderIdList;
}
