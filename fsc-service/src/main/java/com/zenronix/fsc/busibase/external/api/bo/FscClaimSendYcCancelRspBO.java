/*
 * Response for the claim cancel call. It declares no fields, so its content comes entirely from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description 删除同步纳税易创调用一体化接口出参
 */
@Data
public class FscClaimSendYcCancelRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9056941778759546689L;

}
