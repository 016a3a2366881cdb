/*
 * MyBatis mapper exposing one paged query of bank audit log rows. The filter is bound as
 * fscBankAuditLogPO and the paging object as page.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscBankAuditLogPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscBankAuditLogMapper {

    List<FscBankAuditLogPO> getListPage(@Param("fscBankAuditLogPO") FscBankAuditLogPO fscBankAuditLogPO, @Param("page") Page<FscBankAuditLogPO> page);
}
