/*
 * Checks the alert query builders. It covers the field name and query class each builder yields,
 * how and/or joins form a binary tree, that empty or null ids throw NullPointerException, and how
 * BaseBuildHelper folds a list of builders into an And or Or chain.
 */
package com.drarator.enos.alertservice.share.engine.query.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarator.enos.alertservice.share.engine.query.BaseFieldQuery;
import com.drarator.enos.alertservice.share.engine.query.BaseTwinQuery;
import com.drarator.enos.alertservice.share.engine.query.IQuery;
import com.drarator.enos.alertservice.share.engine.query.field.FieldEQ;
import com.drarator.enos.alertservice.share.engine.query.field.FieldGTE;
import com.drarator.enos.alertservice.share.engine.query.field.FieldIN;
import com.drarator.enos.alertservice.share.engine.query.logic.AndQuery;
import com.drarator.enos.alertservice.share.engine.query.logic.OrQuery;
import com.drarator.enos.alertservice.share.engine.query.tag.TagEQ;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class QueryBuilderTest {

    /**
     * Asserts the class first, so a query of another class fails there rather than at the cast. It
     * then reads the field name and value through BaseFieldQuery.
     */
    private static void assertField(IQuery query, Class<?> type, String name, Object value) {
        assertInstanceOf(type, query);
        assertEquals(name, ((BaseFieldQuery<?>) query).getName());
        assertEquals(value, ((BaseFieldQuery<?>) query).getValue());
    }

    @Test
    void buildersJoinIntoTheTreeOfTheirDoc() {
        // Each pair is joined with and. The or of the two then becomes the root, with both ands
        // kept as whole subtrees rather than flattened.
        ModelIdQueryBuilder queryA = ModelIdQueryBuilder.buildEQ("A").and(PointIdQueryBuilder.buildEQ("1"));
        ModelIdQueryBuilder queryB = ModelIdQueryBuilder.buildEQ("B").and(PointIdQueryBuilder.buildEQ("2"));
        // Expected shape: Or(And(modelId=A, pointId=1), And(modelId=B, pointId=2)).
        IQuery query = queryA.or(queryB).build();

        OrQuery or = assertInstanceOf(OrQuery.class, query);
        AndQuery left = assertInstanceOf(AndQuery.class, or.getLeftQuery());
        assertField(left.getLeftQuery(), FieldEQ.class, "modelId", "A");
        assertField(left.getRightQuery(), FieldEQ.class, "pointId", "1");
        AndQuery right = assertInstanceOf(AndQuery.class, or.getRightQuery());
        assertField(right.getLeftQuery(), FieldEQ.class, "modelId", "B");
        assertField(right.getRightQuery(), FieldEQ.class, "pointId", "2");
    }

    @Test
    void eachBuilderQueriesItsOwnField() {
        assertField(DeviceIdQueryBuilder.buildEQ("d").build(), FieldEQ.class, "deviceId", "d");
        assertField(RuleIdQueryBuilder.buildEQ("r").build(), FieldEQ.class, "hitRuleId", "r");
        // The boolean picks the field: true queries localTime and false queries time, both as GTE
        // with the same value.
        assertField(TimeQueryBuilder.buildGTE(true, 5L).build(), FieldGTE.class, "localTime", 5L);
        assertField(TimeQueryBuilder.buildGTE(false, 5L).build(), FieldGTE.class, "time", 5L);
        // The recover-time builder follows the same rule, so true maps to recoverLocalTime.
        assertField(RecoverTimeQueryBuilder.buildGTE(true, 5L).build(), FieldGTE.class, "recoverLocalTime", 5L);
        IQuery in = IdQueryBuilder.build("x", "y").build();
        assertInstanceOf(FieldIN.class, in);
        // IN keeps the ids as a String array in the order they were given.
        assertArrayEquals(new String[] {"x", "y"}, (String[]) ((FieldIN<?>) in).getValue());
        TagEQ tag = assertInstanceOf(TagEQ.class, TagQueryBuilder.buildTagKeyEQ("k", "v").build());
        assertEquals("k", tag.getName());
        assertEquals("v", tag.getValue());
    }

    @Test
    void anEmptyIdIsRefused() {
        // An empty string is refused exactly like null, with NullPointerException. So are an IN
        // with no ids and an explicitly null array.
        assertThrows(NullPointerException.class, () -> ModelIdQueryBuilder.buildEQ(""));
        assertThrows(NullPointerException.class, () -> DeviceIdQueryBuilder.buildNEQ(null));
        assertThrows(NullPointerException.class, () -> PointIdQueryBuilder.buildIN());
        assertThrows(NullPointerException.class, () -> IdQueryBuilder.build((String[]) null));
    }

    @Test
    void buildAndQuerySkipsANullHeadAndNullItems() {
        ModelIdQueryBuilder a = ModelIdQueryBuilder.buildEQ("A");
        PointIdQueryBuilder b = PointIdQueryBuilder.buildEQ("1");
        // Nulls in the list are skipped, including one in first place, so the two remaining
        // builders give a single And of modelId and pointId.
        IQuery query = BaseBuildHelper.buildAndQuery(Arrays.asList(null, a, null, b));

        AndQuery and = assertInstanceOf(AndQuery.class, query);
        assertField(and.getLeftQuery(), FieldEQ.class, "modelId", "A");
        assertField(and.getRightQuery(), FieldEQ.class, "pointId", "1");
    }

    @Test
    void buildOrQueryNestsToTheLeftAndLeavesOneItemBare() {
        DeviceIdQueryBuilder one = DeviceIdQueryBuilder.buildEQ("d");
        // A single item gives back that item's query, not wrapped in an Or, and a null list gives
        // null. assertSame also shows that build returns the same object on each call.
        assertSame(one.build(), BaseBuildHelper.buildOrQuery(Arrays.asList(one)));
        assertNull(BaseBuildHelper.buildOrQuery(null));

        // Three items fold to the left as Or(Or(a, b), c), so the last item is always the outer
        // right child.
        IQuery query = BaseBuildHelper.buildOrQuery(Arrays.asList(DeviceIdQueryBuilder.buildEQ("a"),
                DeviceIdQueryBuilder.buildEQ("b"), DeviceIdQueryBuilder.buildEQ("c")));
        OrQuery outer = assertInstanceOf(OrQuery.class, query);
        assertField(outer.getRightQuery(), FieldEQ.class, "deviceId", "c");
        BaseTwinQuery inner = assertInstanceOf(OrQuery.class, outer.getLeftQuery());
        assertField(inner.getLeftQuery(), FieldEQ.class, "deviceId", "a");
        assertField(inner.getRightQuery(), FieldEQ.class, "deviceId", "b");
    }

    @Test
    void theBuildersMainMethodsRun() {
        // These only check that each main method runs without throwing.
        DeviceIdQueryBuilder.main(new String[0]);
        PointIdQueryBuilder.main(new String[0]);
        RuleIdQueryBuilder.main(new String[0]);
        IdQueryBuilder.main(new String[0]);
    }
}
