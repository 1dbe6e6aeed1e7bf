/*
 * Checks the conditions made by ConditionFactory. It covers the type each reports and how relative
 * fields are gathered through And, Or and Not into ATTRIBUTE and MEASUREPOINT sets. It also covers
 * what non-relative conditions return for those fields and how the first point id is found in a
 * tree.
 */
package com.drarator.enos.alertservice.share.rule.condition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarator.enos.alertservice.rule.config.Constant;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ConditionTest {

    /**
     * Makes a GT relative condition whose other side carries the given type, which may be null.
     */
    private static RelativeCondition relative(String name, String anotherName, String anotherType) {
        RelativeCondition condition = ConditionFactory.createRelativeGT(name, anotherName);
        condition.setAnotherType(anotherType);
        return condition;
    }

    @Test
    void eachFactoryConditionAnswersItsType() {
        SimpleCondition simple = ConditionFactory.createSimpleEQ("temp", 5);
        assertEquals(ConditionType.SIMPLE, simple.getConditionType());
        assertEquals(ConditionType.RELATIVE, ConditionFactory.createRelativeEQ("a", "b").getConditionType());
        assertEquals(ConditionType.RANGE, ConditionFactory.createRangeLCRO("t", 1, 2).getConditionType());
        assertEquals(ConditionType.LOGIC_NOT, ConditionFactory.createNotCondition(simple).getConditionType());
        assertEquals(ConditionType.LOGIC_AND,
                ConditionFactory.createAndCondition(Collections.singletonList(simple)).getConditionType());
        assertEquals(ConditionType.LOGIC_OR,
                ConditionFactory.createOrCondition(Collections.singletonList(simple)).getConditionType());
    }

    @Test
    void relativeFieldsOfAndOrMergeAttributesAndMeasurepoints() {
        // attrA and attrC, the attribute-typed sides, end up under ATTRIBUTE. pointB and the
        // untyped pointD end up under MEASUREPOINT, so a null type counts as a measurepoint.
        // Fields are collected through nested Or and Not, and p2's simple condition adds nothing.
        AbstractCondition condition = ConditionFactory.createAndCondition(Arrays.asList(
                relative("p1", "attrA", Constant.COND_ANOTHER_NAME_ATTRIBUTE),
                ConditionFactory.createSimpleLT("p2", 3),
                ConditionFactory.createOrCondition(Arrays.asList(
                        relative("p3", "pointB", Constant.COND_ANOTHER_NAME_MEASUREPOINT),
                        relative("p4", "attrC", Constant.COND_ANOTHER_NAME_ATTRIBUTE))),
                ConditionFactory.createNotCondition(relative("p5", "pointD", null))));

        Map<String, Set<String>> fields = condition.getRelativeFields();
        assertEquals(Set.of("attrA", "attrC"), fields.get("ATTRIBUTE"));
        assertEquals(Set.of("pointB", "pointD"), fields.get("MEASUREPOINT"));
    }

    @Test
    void relativeFieldsOfConstantConditions() {
        // Simple and range conditions return null rather than an empty map. A relative condition
        // with a null other name, and an empty Or, return an empty map.
        assertNull(ConditionFactory.createSimpleEQ("p", 1).getRelativeFields());
        assertNull(ConditionFactory.createRangeLORC("p", 1, 2).getRelativeFields());
        assertTrue(ConditionFactory.createRelativeNE("p", null).getRelativeFields().isEmpty());
        assertTrue(ConditionFactory.createOrCondition(Collections.emptyList()).getRelativeFields().isEmpty());
    }

    @Test
    void detectPointIdTakesTheFirstNameAndDropsItsSuffix() {
        // The Not of null and the empty And yield no point id and are passed over, so the range's
        // name wins. Everything from its first slash is dropped, turning temp/avg/1h into temp,
        // and the later power is never reached.
        AbstractCondition condition = ConditionFactory.createOrCondition(Arrays.asList(
                ConditionFactory.createNotCondition(null),
                ConditionFactory.createAndCondition(Collections.emptyList()),
                ConditionFactory.createRangeLCRC("temp/avg/1h", 1, 9),
                ConditionFactory.createSimpleEQ("power", 1)));
        assertEquals("temp", condition.detectPointId());
        // A relative condition reports its own name, never the other side's.
        assertEquals("power", ConditionFactory.createRelativeLTE("power", "limit").detectPointId());
        // A Not wrapped around null has no point id to give.
        assertNull(ConditionFactory.createNotCondition(null).detectPointId());
    }
}
