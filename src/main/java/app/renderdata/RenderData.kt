package app.renderdata

/** One frame of render output handed to a RenderListener. */
class RenderData
