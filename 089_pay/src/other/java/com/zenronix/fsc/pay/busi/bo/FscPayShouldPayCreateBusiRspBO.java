/*
 * Response for payable creation that returns one result object per processed item in a list.
 * Lombok generates accessors, and equality leaves out inherited base response fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @Description 应付-应付单生成
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscPayShouldPayCreateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3266246182196494339L;
    private List<FscShouldPayRspBO> fscShouldPayRspBOs;
}
