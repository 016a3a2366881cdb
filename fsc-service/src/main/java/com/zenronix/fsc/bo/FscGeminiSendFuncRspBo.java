/*
 * Response to a notification send. It declares nothing itself, so its content is whatever
 * FscRspBaseBO defines.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscGeminiSendFuncRspBo extends FscRspBaseBO {
}
