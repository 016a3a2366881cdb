/*
 * Result of write-off generation, returning the order and bank check ID lists plus tenant ID and
 * name; Lombok @Data supplies the accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 描述：抵销单生成业务实体
 **/
@Data
public class FscWriteOffBankFileApprovalBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 363860921952799326L;

	private List<Long> fscOrderId;
	private List<Long> bankCheckIdList;
	private Long sysTenantId;
	private String sysTenantName;

}
