package resource

/**
 * State of one repository load, posted by RepoLiveData. data carries the params (args) of the load
 * that produced it, on every status, so observers can tell which request failed; the loaded result
 * itself goes to RepoResponse.data.
 */
class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val error: Throwable?
) {
    companion object {
        fun <T> loading(data: T?): Resource<T> = Resource(ResourceStatus.LOADING, data, null)

        fun <T> success(result: Any?, data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        fun <T> error(error: Throwable?, data: T?): Resource<T> = Resource(ResourceStatus.FAILED, data, error)
    }
}
