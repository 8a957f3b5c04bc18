/*
 * Builds Graph API POST requests to "me/staging_resources" that carry one image, without executing
 * them. createUriRequest chooses a path by Uri scheme: a file Uri goes to createFileRequest, which
 * opens the file read-only, while a content Uri is attached directly. Both paths put the
 * attachment under "file" with an image/png MIME type.
 */
package staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor

import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.Utility

import java.io.File
import java.io.FileNotFoundException

/**
 * Class responsible to create request to upload image to the staging resources endpoint.
 */
internal object StagingResourceUploader {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createUriRequest(accessToken: AccessToken?,
                         imageUri: Uri, callback: GraphRequest.Callback?): GraphRequest {
        val contentResolverPath = imageUri.path
        // A file Uri with a null path skips this branch and then fails the content check, so it
        // ends in the FacebookException below.
        if (Utility.isFileUri(imageUri) && contentResolverPath != null) {
            val file = File(contentResolverPath)
            return createFileRequest(accessToken, file, callback)
        }

        if (Utility.isContentUri(imageUri)) {
            // The MIME type is always image/png, whatever the content really is.
            val mediaAttachment = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            val parameters = Bundle(1).apply {
                putParcelable("file", mediaAttachment)
            }
            var graphRequest = GraphRequest(
                    accessToken, "me/staging_resources", parameters, HttpMethod.POST, callback
            )
            return graphRequest
        }

        // Reached by any other scheme, for example an http Uri.
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createFileRequest(accessToken: AccessToken?,
                          file: File?, callback: GraphRequest.Callback?): GraphRequest {
        // Throws FileNotFoundException when the file cannot be opened, which is why both methods
        // declare it.
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val mediaAttachment = GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
        val parameters = Bundle(1).apply {
            putParcelable("file", mediaAttachment)
        }
        return GraphRequest(accessToken, "me/staging_resources", parameters, HttpMethod.POST, callback)
    }
}
