/*
 * The three stages a Resource can report for one repository load.
 */
package resource

enum class ResourceStatus {
    LOADING,
    SUCCESS,
    FAILED
}
