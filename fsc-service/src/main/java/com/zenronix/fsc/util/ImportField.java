package com.zenronix.fsc.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类描述： <br>
 * 导入字段注解类
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ImportField {
	/**
	 * 获取信息在业务类列表中的下标，默认顺序位置
	 *
	 * @return 信息在业务类列表中的下标
	 */
	int index() default 0;

	/**
	 * 字段映射关系
	 *
	 * @return 字段映射
	 */
	String mapping() default "";

	/**
	 * 验证正则表达式
	 *
	 * @return 正则表达式
	 */
	String reg() default "";

	/**
	 * 是否必填
	 *
	 * @return boolean类型
	 */
	boolean isMustFill() default false;

	/**
	 * 下拉参照字段映射关系
	 *
	 * @return String类型
	 */
	String[] valueMap() default { "" };

	/**
	 * 导入数据转换格式
	 *
	 * @return 转换格式
	 */
	String format() default "";
}
