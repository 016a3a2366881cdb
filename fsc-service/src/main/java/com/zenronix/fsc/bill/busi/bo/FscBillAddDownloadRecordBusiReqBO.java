/*
 * Request holding the download record rows to insert.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscDownloadRecordPO;
import lombok.Data;

import java.util.List;

/**
 * 下载记录表原子服务新增
 */
@Data
public class FscBillAddDownloadRecordBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1652333967041862049L;
    List<FscDownloadRecordPO> fscDownloadRecordPOList;

}
