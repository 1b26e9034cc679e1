/*
 * Adapts a loader keyed by ImageUrl so it accepts java.net.URL. Each URL is wrapped in an ImageUrl
 * and the load is delegated with the same width and height.
 */
package app.core;

import java.net.URL;

public class UrlModelLoader<T> implements ModelLoader<URL, T>
{
	private ModelLoader<ImageUrl, T> loader;

	public UrlModelLoader()
	{
	}
	
	public UrlModelLoader(ModelLoader<ImageUrl, T> loader)
	{
		this.loader = loader;
	}

	@Override
	public final DataFetcher<T> buildLoadData(URL model, int width, int height)
	{
		ImageUrl u = new ImageUrl(model);
		return this.loader.buildLoadData(u, width, height);
	}

}
