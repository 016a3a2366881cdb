/*
 * MyBatis mapper for imported bill-notification rows: clear all, insert a batch, and read a page.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.BillNotificationImportInfo;
import com.zenronix.fsc.settle.dao.vo.BillNotificationImportInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface BillNotificationImportInfoMapper {

    int deleteAll();

    void insertBatch(List<BillNotificationImportInfo> billNotificationImportInfoList);

    List<BillNotificationImportInfo> selectForPage(BillNotificationImportInfoVO billNotificationImportInfoVO, @Param("page") Page<Map<String, Object>> page);

}
