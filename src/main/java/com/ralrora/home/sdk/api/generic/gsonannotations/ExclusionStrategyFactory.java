/*
 * Builds a Gson exclusion strategy that drops any field carrying at least one of the given
 * annotations, so such fields are left out of JSON conversion; classes themselves are never
 * skipped.
 */
package com.ralrora.home.sdk.api.generic.gsonannotations;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.annotation.Annotation;

/**
 * This class helps in developing custom Exclusion Strategy
 * {@link ExclusionStrategy} based on annotation.
 */
public class ExclusionStrategyFactory {
    public static ExclusionStrategy excludeFieldsAnnotatedWith(
            final Class<? extends Annotation>... annotationClasses) {

        return new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                for (final Class<? extends Annotation> annotationClass :
                        annotationClasses) {
                    // One matching annotation is enough to skip the field; if no annotation
                    // classes are passed, the loop is empty and every field is kept.
                    if (f.getAnnotation(annotationClass) != null) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        };
    }
}
