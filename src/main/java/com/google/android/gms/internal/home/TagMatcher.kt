package com.google.android.gms.internal.home

import com.google.home.Tag

/**
 * A utility class for matching a list of tags.
 *
 * This object provides a function to check if a collection of tags contains all
 * the specified tags.
 */
internal object TagMatcher {

    /**
     * Checks if the given collection of tags contains all of the target tags.
     *
     * Returns `false` when there are more target tags than tags in the container. This method
     * performs an exact match based on the `mfgCode`, `namespaceId`, `tag`, and `label` of each
     * tag. It is not a partial match.
     *
     * @param container The collection of tags to search in.
     * @param tags The collection of tags to search for.
     * @return `true` if all target tags are present in the container, `false` otherwise.
     */
    fun containsAllTags(container: Collection<Tag>, tags: Collection<Tag>): Boolean {
        // Counts duplicates too: two copies of one tag checked against a one-tag container return
        // false. Empty tags always return true.
        if (tags.size > container.size) {
            return false
        }

        // Each target needs a container tag equal in all four fields. Cost is targets × container.
        return tags.all { targetTag ->
            container.any { containerTag ->
                containerTag.mfgCode == targetTag.mfgCode &&
                        containerTag.namespaceId == targetTag.namespaceId &&
                        containerTag.tag == targetTag.tag &&
                        containerTag.label == targetTag.label
            }
        }
    }
}
