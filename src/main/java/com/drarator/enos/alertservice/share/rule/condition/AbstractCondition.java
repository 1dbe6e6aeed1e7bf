/*
 * Defines the serializable base of alert-rule condition trees and two queries over them. Both
 * queries pick their branch by testing the concrete subclass with instanceof. getRelativeFields
 * gathers the names that relative conditions compare against, grouped under "ATTRIBUTE" or
 * "MEASUREPOINT", going through NOT and merging across AND and OR children. detectPointId walks
 * the tree depth-first, takes the first leaf name it finds and strips any '/' suffix.
 */
package com.drarator.enos.alertservice.share.rule.condition;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public abstract class AbstractCondition implements Serializable{
	private static final long serialVersionUID = -1552975627546257175L;

	/**
	 * Each concrete condition reports its kind here, but the two queries below test classes
	 * instead.
	 */
	public abstract ConditionType getConditionType();
	
	/**
	 * Returns null for simple and range conditions and for any class that none of the checks
	 * match. A relative condition whose anotherName is null yields an empty map, not null.
	 */
	public Map<String, Set<String>> getRelativeFields() {
		if(this instanceof SimpleCondition) {
			return null;
		}else if(this instanceof RelativeCondition) {
			String relativeField = ((RelativeCondition)this).getAnotherName();
			Map<String, Set<String>> relativeMap = Maps.newHashMap();
			Set<String> relativeSet = new HashSet<>();
			if(relativeField != null) {
				relativeSet.add(relativeField);
				// Any anotherType other than exactly "ATTRIBUTE", null included, is filed under
				// "MEASUREPOINT".
				if("ATTRIBUTE".equals(((RelativeCondition)this).getAnotherType())) {
					relativeMap.put("ATTRIBUTE", relativeSet);
				}else {
					relativeMap.put("MEASUREPOINT", relativeSet);
				}
			}
			return relativeMap;
		}else if(this instanceof RangeCondition) {
			return null;
		}else if(this instanceof NotCondition) {
			AbstractCondition oppositeCondition = ((NotCondition)this).getCondition();
			return oppositeCondition.getRelativeFields();
		}else if(this instanceof OrCondition || this instanceof AndCondition) {
			List<AbstractCondition> conditionList;
			if(this instanceof OrCondition) {
				conditionList = ((OrCondition)this).getConditionList();
			}else {
				conditionList = ((AndCondition)this).getConditionList();
			}
			
			// merge the relative fields of all sub-conditions by type
			Map<String, Set<String>> relativeTmpMap = Maps.newHashMap();
			for(AbstractCondition condition: conditionList) {
				Map<String, Set<String>> relativeBaseMap = condition.getRelativeFields();
				// Children with null or empty results are skipped. For example, an AND of a
				// relative condition against attribute x, one against measure point y and a simple
				// condition gives {ATTRIBUTE=[x], MEASUREPOINT=[y]}. An empty list gives an empty
				// map.
				if(!CollectionUtils.isEmpty(relativeBaseMap)) {
					if(!CollectionUtils.isEmpty(relativeBaseMap.get("ATTRIBUTE"))) {
						if(CollectionUtils.isEmpty(relativeTmpMap.get("ATTRIBUTE"))) {
							// The child's own set is stored, not a copy, and names from later
							// children are added into that same set.
							relativeTmpMap.put("ATTRIBUTE", relativeBaseMap.get("ATTRIBUTE"));
						}else {
							relativeTmpMap.get("ATTRIBUTE").addAll(relativeBaseMap.get("ATTRIBUTE"));
						}
					}
					if(!CollectionUtils.isEmpty(relativeBaseMap.get("MEASUREPOINT"))) {
						if(CollectionUtils.isEmpty(relativeTmpMap.get("MEASUREPOINT"))) {
							relativeTmpMap.put("MEASUREPOINT", relativeBaseMap.get("MEASUREPOINT"));
						}else {
							relativeTmpMap.get("MEASUREPOINT").addAll(relativeBaseMap.get("MEASUREPOINT"));
						}
					}
					
				}
			}
			return relativeTmpMap;
			
		}
		
		return null;
	}
	
	/**
	 * detect the point ID, with any suffix after '/' removed
	 */
	public String detectPointId() {
		String pointId = detectRawPointId();
		if(pointId == null) {
			return null;
		}
		// For example, "p1/avg" becomes "p1": the regex drops everything from the first '/'
		// onward, and a name with no '/' comes back unchanged.
		return pointId.replaceAll("/.*", "");
	}
	
	/**
	 * detect the raw point ID (may still contain a suffix after '/')
	 */
	private String detectRawPointId() {
		if(this instanceof SimpleCondition) {
			return ((SimpleCondition<?>)this).getName();
		}else if(this instanceof RelativeCondition) {
			return ((RelativeCondition)this).getName();
		}else if(this instanceof RangeCondition) {
			return ((RangeCondition<?>)this).getName();
		}else if(this instanceof NotCondition) {
			AbstractCondition oppositeCondition = ((NotCondition)this).getCondition();
			// A NOT that wraps null falls through to the final null return.
			if(oppositeCondition != null) {
				return oppositeCondition.detectRawPointId();
			}
		}else if(this instanceof OrCondition) {
			List<AbstractCondition> conditionList = ((OrCondition)this).getConditionList();
			return detectPointIdFromConditionList(conditionList);
		}else if(this instanceof AndCondition) {
			List<AbstractCondition> conditionList = ((AndCondition)this).getConditionList();
			return detectPointIdFromConditionList(conditionList);
		}
		
		return null;
	}
	
	/**
	 * Returns the first non-null raw ID in list order, searching each child's whole subtree before
	 * moving to the next. Returns null for a null or empty list.
	 */
	private String detectPointIdFromConditionList(List<AbstractCondition> conditionList) {
		if(conditionList != null && conditionList.size() != 0) {
			for(AbstractCondition condition: conditionList) {
				String pointId = condition.detectRawPointId();
				if(pointId != null) {
					return pointId;
				}
			}
			
			return null;
		}
		
		return null;
	}
	
}
