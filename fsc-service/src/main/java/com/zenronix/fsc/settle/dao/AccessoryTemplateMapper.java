/*
 * MyBatis mapper for accessory template rows: delete by code, insert, a plain listing, and a paged
 * listing whose two arguments the statement reads under the names page and po.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.AccessoryTemplate;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface AccessoryTemplateMapper {

	public int deleteByCode(AccessoryTemplate po);

	public int insert(AccessoryTemplate po);

	public List<AccessoryTemplate> getList(AccessoryTemplate po);

	public List<AccessoryTemplate> getListPage(@Param("page") Page<Map<String, Object>> page,@Param("po") AccessoryTemplate po);
}
