/*
 * MyBatis mapper for the bill notification table and its joined views: lookups by notification
 * number, paged lists, counts and updates. The SQL lives in the mapper's statements; only the
 * signatures are defined here.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListReqBO;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfoExt;
import com.zenronix.fsc.settle.dao.vo.BillNotificationInfoVO;
import com.zenronix.fsc.settle.dao.vo.NotificationInvoiceVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface BillNotificationInfoMapper {

    BillNotificationInfo selectByPrimaryKey(String notificationNo);

    int updateByPrimaryKeySelective(BillNotificationInfo record);

    List<BillNotificationInfo> getListPage(@Param("reqBO") BusiQryNotificationListReqBO reqBO, @Param("flag") boolean flag, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<NotificationInvoiceVO> selectNotificationImportInfoForPage(@Param("notificationInfoExt") BillNotificationInfoExt notificationInfoExt, @Param("page") Page<Map<String,Object>> page);

    List<NotificationInvoiceVO> selectForPageAndFilter(@Param("extInfo") BillNotificationInfoExt extInfo, @Param("page") Page<Map<String,Object>> page);

    int updateAmtByNotificationNo(String notificationNo);

    /**
     * Returns a count for the given number list and the two codes; an empty list still reaches the
     * statement as an empty collection.
     */
    int selectStatusCountByNos(@Param("notificationNos") List<String> notificationNos, @Param("code") String code, @Param("code2") String code2);

    int update(BillNotificationInfoVO notification);

    List<BillNotificationInfo> selectList(BillNotificationInfo billNotificationInfo);

    int insert(BillNotificationInfoExt notifyInfo);

    /**
     * Lookup keyed by both notification number and company, unlike selectByPrimaryKey, which takes
     * only the number.
     */
    BillNotificationInfo selectByPrimaryAndCompany(@Param("notificationNo") String notificationNo, @Param("companyId") Long companyId);

    int updateByConditions(BillNotificationInfo billNotificationInfo);
}
