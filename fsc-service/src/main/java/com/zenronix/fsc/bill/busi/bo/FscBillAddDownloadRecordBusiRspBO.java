/*
 * Response for adding download records, with no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 下载记录表原子服务新增
 */
@Data
public class FscBillAddDownloadRecordBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 422861407577678870L;

}
